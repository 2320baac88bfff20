package com.calbeno.xm.sdk.common.provider;

/**
 * An interface that outlines the behavior of an extended availability module that indicates its availability.
 */
public interface ExtendedAvailabilityProvider extends  AvailabilityProvider{

}
