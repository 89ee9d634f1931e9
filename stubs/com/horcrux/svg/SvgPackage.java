// Stand-in for the React Native SVG library, which builds only on the real React Native and
// drives the device: like the MainReactPackage stand-in, it has no modules and no views.
package com.horcrux.svg;

import com.facebook.react.shell.MainReactPackage;

public class SvgPackage extends MainReactPackage {}
