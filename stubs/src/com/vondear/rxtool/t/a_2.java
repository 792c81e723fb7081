// Stand-in for RxTool's toast helper (called as com.vondear.rxtool.t.a_2.a(String)): the library
// is served by no registry. It shows a short toast with the context kept by q.a(Context).
package com.vondear.rxtool.t;

import android.widget.Toast;

import com.vondear.rxtool.q;

public class a_2 {

    /**
     * Shows msg as a short toast; call it on the main thread.
     */
    public static void a(String msg) {
        Toast.makeText(q.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
