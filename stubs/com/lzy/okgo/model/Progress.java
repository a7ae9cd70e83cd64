// Stand-in for OkGo (com.lzy.okgo), which no registry here serves: a download's progress.
package com.lzy.okgo.model;

public class Progress {
    /** currentSize / totalSize, 0 while the total is unknown. */
    public float fraction;
    public long currentSize;
    /** -1 when the server sends no length. */
    public long totalSize;
}
