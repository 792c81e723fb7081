// Stand-in for RxTool's toast helper (called as com.vondear.rxtool.view.RxToast.normal(String)): the
// library is served by no registry. It shows a short toast with the context kept by
// RxTool.init(Context).
package com.vondear.rxtool.view;

import android.widget.Toast;

import com.vondear.rxtool.RxTool;

public class RxToast {

    /**
     * Shows msg as a short toast; call it on the main thread.
     */
    public static void normal(String msg) {
        Toast.makeText(RxTool.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
