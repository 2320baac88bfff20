/*
 * Produces MessageCenterFlagEnabler objects: get() fetches MessageCenterFlags from the stored
 * provider and passes them to newInstance, which calls the constructor, while create gives the
 * graph a factory for that provider.
 */
package com.evdarex.pro.util.flagEnablers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterFlagEnabler_Factory implements Factory<MessageCenterFlagEnabler> {
  private final Provider<MessageCenterFlags> messageCenterFlagsProvider;

  public MessageCenterFlagEnabler_Factory(Provider<MessageCenterFlags> messageCenterFlagsProvider) {
    this.messageCenterFlagsProvider = messageCenterFlagsProvider;
  }

  @Override
  public MessageCenterFlagEnabler get() {
    // No instance is kept, so each call builds a new enabler.
    return newInstance(messageCenterFlagsProvider.get());
  }

  public static MessageCenterFlagEnabler_Factory create(
      Provider<MessageCenterFlags> messageCenterFlagsProvider) {
    return new MessageCenterFlagEnabler_Factory(messageCenterFlagsProvider);
  }

  public static MessageCenterFlagEnabler newInstance(MessageCenterFlags messageCenterFlags) {
    return new MessageCenterFlagEnabler(messageCenterFlags);
  }
}
