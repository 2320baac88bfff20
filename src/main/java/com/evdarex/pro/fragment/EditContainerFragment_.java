/*
 * Generated subclass of EditContainerFragment that adds argument building, a bean map and view
 * lookup. The builder creates this subclass with its accumulated arguments, which the parent's
 * onCreate then reads. The subclass tracks the content view between onCreateView and onDestroyView
 * so that internalFindViewById works, and it fires the view-changed notifier once the view exists.
 */
package com.evdarex.pro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;


public final class EditContainerFragment_ extends EditContainerFragment
    implements HasViews {
  public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  public View contentView_;

  public static FragmentBuilder_ builder() {
    return new FragmentBuilder_();
  }

  public <T> T getBean(Class<T> beanClass) {
    // Unchecked cast; the caller must request the class the bean was stored under.
    return (T) beans_.get(beanClass);
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  private void init_(Bundle savedInstanceState) {
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The content view is null before onCreateView and after onDestroyView, so lookups outside
    // that window return null.
    View view = contentView_;
    if (view == null) {
      return null;
    }
    return (T) view.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's notifier is installed only while init_ and the parent's onCreate run, then
    // the previous one is restored.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, EditContainerFragment> {
    @Override
    public EditContainerFragment build() {
      // Arguments gathered by the builder are attached here, which is how the parent's onCreate
      // receives the container configuration.
      EditContainerFragment_ fragment_ = new EditContainerFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }
}
