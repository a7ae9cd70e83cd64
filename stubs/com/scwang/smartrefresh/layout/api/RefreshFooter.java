// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry here serves: the load-more footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
