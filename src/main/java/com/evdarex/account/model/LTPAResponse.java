/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.evdarex.account.model;

public class LTPAResponse {
}
