/*
 * Context-holding subclass of ProAdvantagesDataProvider with static factories and a rebind hook.
 * Since init_ is empty, construction and rebind only store the given values.
 */
package com.evdarex.pro.more;

import android.content.Context;

public final class ProAdvantagesDataProvider_
    extends ProAdvantagesDataProvider {

    public Context context_;
    public Object rootFragment_;

    public ProAdvantagesDataProvider_(Context context) {
        context_ = context;
        init_();
    }

    /**
     * Each call builds a new instance, so nothing is cached or shared between callers.
     */
    public static ProAdvantagesDataProvider_ getInstance_(Context context) {
        return new ProAdvantagesDataProvider_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static ProAdvantagesDataProvider_ getInstance_(Context context, Object rootFragment) {
        return new ProAdvantagesDataProvider_(context, rootFragment);
    }

    public ProAdvantagesDataProvider_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

}
