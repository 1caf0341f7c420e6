/*
 * Plain data holder with package-private fields and a raw, untyped List.
 */
package com.cyrovan.lib.viewUtils;

import java.util.List;

public class Person {
    String name;
    int age;
    int weight;
    String area;
    List mArticleList;
}
