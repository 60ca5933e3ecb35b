package com.mibenix.baseframe.utils.base64;

import java.io.IOException;

/******************************************************************************
 * 
 *
 * CEStreamExhausted is an IOException that is thrown when the stream
 * is missing the exepcted data
 *
 ******************************************************************************/



public class CEStreamExhausted extends IOException {
}
