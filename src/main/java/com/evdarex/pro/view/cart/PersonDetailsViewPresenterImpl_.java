/*
 * Creates PersonDetailsViewPresenterImpl instances that remember a Context and, optionally, a root
 * fragment object. Each getInstance_ call makes a new instance rather than reusing one, and rebind
 * only swaps the stored Context.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;

public final class PersonDetailsViewPresenterImpl_ extends PersonDetailsViewPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public PersonDetailsViewPresenterImpl_(Context context)
    {
        context_ = context;
        init_();
    }

    public PersonDetailsViewPresenterImpl_(Context context, Object obj)
    {
        context_ = context;
        rootFragment_ = obj;
        init_();
    }

    public static PersonDetailsViewPresenterImpl_ getInstance_(Context context)
    {
        return new PersonDetailsViewPresenterImpl_(context);
    }

    public static PersonDetailsViewPresenterImpl_ getInstance_(Context context, Object obj)
    {
        return new PersonDetailsViewPresenterImpl_(context, obj);
    }

    /**
     * Empty, so the constructors and rebind do nothing beyond storing their arguments.
     */
    private void init_()
    {
    }

    public void rebind(Context context)
    {
        context_ = context;
        init_();
    }
}
