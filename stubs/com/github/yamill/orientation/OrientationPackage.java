// Stand-in for the React Native orientation library, which builds only on the real React Native and
// drives the device: like the MainReactPackage stand-in, it has no modules and no views.
package com.github.yamill.orientation;

import com.facebook.react.shell.MainReactPackage;

public class OrientationPackage extends MainReactPackage {}
