package com.cyrovan.lib.viewUtils;

/**
 * json处理
 */
public class JsonProcessor {
}
