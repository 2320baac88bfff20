package com.evdarex.location.google;

public class UnsupportedCountryException extends Exception {
}
