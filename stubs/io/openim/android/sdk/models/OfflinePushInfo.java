/*
 * Stand-in for the OpenIM SDK's offline push settings of a sent message; the stand-in server
 * pushes nothing to devices.
 */
package io.openim.android.sdk.models;

public class OfflinePushInfo {
}
