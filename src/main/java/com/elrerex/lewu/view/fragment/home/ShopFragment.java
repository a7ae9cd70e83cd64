package com.elrerex.lewu.view.fragment.home;

import com.elrerex.lewu.view.base.BaseFragment;

public class ShopFragment extends BaseFragment {
}
