package com.sytera.webaccess;

import android.widget.ImageView;

/**
 * One of the studio's apps to promote: its picture and its package id on the market.
 */
public class DynamicAdData {
    public ImageView img;
    public String adurl;
}
