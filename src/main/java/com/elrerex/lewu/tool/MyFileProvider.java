/*
 * Empty FileProvider subclass; all file-sharing behavior is inherited unchanged.
 */
package com.elrerex.lewu.tool;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
