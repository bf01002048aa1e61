/*
 * A checked exception with no state, declared by several CxUrl URL builders.
 */
package com.renmetec.cxviewer.utils;

public class CxWebServiceStopException extends Exception {
}
