/*
 * Holds one declared owner name in static fields guarded by the class lock. set marks the name
 * declared, and clear returns all three fields to null.
 */
package com.mibenix.probe.utils;

/**
 * In-memory first/last name declared when binding a new withdrawal account.
 * Nothing here is persisted beyond process memory.
 */
public final class WithdrawOwnerDeclaration {
    private static String firstName;
    private static String lastName;
    /** null = not declared; TRUE = declared. */
    private static Boolean declared;

    private WithdrawOwnerDeclaration() {
    }

    /** Forget the declared name. */
    public static synchronized void clear() {
        firstName = null;
        lastName = null;
        declared = null;
    }

    /** null = not yet declared; TRUE = a name is on hand. */
    public static synchronized Boolean declared() {
        return declared;
    }

    public static synchronized String firstName() {
        return firstName;
    }

    public static synchronized String lastName() {
        return lastName;
    }

    public static synchronized void set(String first, String last) {
        firstName = first;
        lastName = last;
        // set stores its arguments untrimmed and unchecked. declared is only ever TRUE or null,
        // never FALSE.
        declared = Boolean.TRUE;
    }

    /** No control chars or angle brackets, 1..64 chars after trimming. */
    public static boolean validName(String name) {
        // Trimming happens before the length check, so "  Li  " passes, while an all-space name
        // trims to empty and fails.
        return name != null
            && name.trim().matches("^[^\\p{Cntrl}<>]{1,64}$");
    }
}
