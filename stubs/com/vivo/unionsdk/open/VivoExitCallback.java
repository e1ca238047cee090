// Stand-in for vivo's union SDK: the exit dialog callback the activity implements.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
