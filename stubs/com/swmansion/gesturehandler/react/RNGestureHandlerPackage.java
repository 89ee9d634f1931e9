// Stand-in for the React Native gesture handler library, which builds only on the real React Native and
// drives the device: like the MainReactPackage stand-in, it has no modules and no views.
package com.swmansion.gesturehandler.react;

import com.facebook.react.shell.MainReactPackage;

public class RNGestureHandlerPackage extends MainReactPackage {}
