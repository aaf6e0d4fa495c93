/*
 * Declares a public final class with no declared fields or methods.
 */
package com.ixlerio.sutrathungotngao;

public final class EmptyHolder {
}
