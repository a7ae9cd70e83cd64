// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: the pull-to-refresh header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
