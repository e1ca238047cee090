// Stand-in for vivo's ad SDK: where an ad's "back" button leads. The stand-in's ads have no such
// button, so it keeps nothing.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
