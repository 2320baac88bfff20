package com.evdarex.location.google.model;

public class GoogleViewPort
{

    public GoogleLocation northeast;
    public GoogleLocation southwest;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("northeast = ").append(northeast);
        sb.append("\nsouthwest = ").append(southwest);
        return sb.toString();
    }
}
