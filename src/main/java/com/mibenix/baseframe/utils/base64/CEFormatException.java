/*
 * Gives Base64 decoding its own IOException subtype, so callers can catch format errors apart from
 * other I/O failures.
 */
package com.mibenix.baseframe.utils.base64;

import java.io.IOException;

/******************************************************************************
 * 
 *
 * CEFormatException is an IOException that is thrown when the input
 * Base64 encoded stream is corrupt
 *
 ******************************************************************************/

public class CEFormatException extends IOException {
   public CEFormatException(String s) { super(s); }
}
