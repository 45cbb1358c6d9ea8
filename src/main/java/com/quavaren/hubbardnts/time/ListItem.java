/*
 * Lets list rows expose display text and say whether they are section headers.
 */
package com.quavaren.hubbardnts.time;

public interface ListItem {

    String getText();

    boolean isHeader();
}
