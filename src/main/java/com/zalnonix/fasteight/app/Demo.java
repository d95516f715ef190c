/*
 * Plain holder of two string fields, each read and replaced through its own getter and setter with
 * no checks, so null values pass straight through.
 */
package com.zalnonix.fasteight.app;

public class Demo {
    private String ZalnoNix;

    private String zalnonix2;

    public String getZalnoNix() {
        return ZalnoNix;
    }

    public void setZalnoNix(String zalnoNix) {
        ZalnoNix = zalnoNix;
    }

    public String getZalnonix2() {
        return zalnonix2;
    }

    public void setZalnonix2(String zalnonix2) {
        this.zalnonix2 = zalnonix2;
    }
}
