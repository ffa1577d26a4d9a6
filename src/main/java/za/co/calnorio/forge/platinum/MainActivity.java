/*
 * Declares the app's Android activity, inheriting all behavior from Capacitor's BridgeActivity
 * unchanged.
 */
package za.co.calnorio.forge.platinum;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
