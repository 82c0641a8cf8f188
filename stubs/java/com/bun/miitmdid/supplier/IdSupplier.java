/*
 * Plain stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): what the listener reads the identifiers from.
 */
package com.bun.miitmdid.supplier;

public interface IdSupplier {

    boolean isSupported();

    String getOAID();

    void shutDown();
}
