/*
 * Static base URLs for API calls, file paths and HTML pages; they are not final, so any code can
 * reassign them at runtime.
 */
package com.cyrovan.lib;

public class Config {
    public static String URL_BASE = "http://203.0.113.10/sgdl/dearcare/";
    public static String URL_BASE_FILE = "http://203.0.113.10/sgdl/dearcare";                                       //文件根路径目录
    public static String URL_BASE_HTML = "http://203.0.113.10/";                                                   //html根路径目录   基本根路径
}
