package com.elrerex.lewu.view.activity.category;

import com.elrerex.lewu.view.base.BaseActivity;

public class CommodityDetailsActivity extends BaseActivity {
}
