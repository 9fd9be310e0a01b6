package in.gardemex.app;

import com.getcapacitor.BridgeActivity;

/**
 * Activity behaviour comes from BridgeActivity; subclass stays empty unless plugins need
 * registering.
 */
public class MainActivity extends BridgeActivity {
    // No extra code needed — Capacitor handles the bridge.
}
