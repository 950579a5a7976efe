/*
 * Lets a type expose its integer id through getId.
 */
package com.teldalor.suzapp.fragments.common;

public interface IdItem {
    public int getId();
}
