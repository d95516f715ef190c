// Stand-in for the ChinaUMS pay result callback (vendor SDK com.chinaums.pppay.unify, not served).
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    /** resultCode "0000" = paid; anything else = not paid. Neither argument is null. */
    void onResult(String resultCode, String resultInfo);
}
