// Stand-in for the React Native image picker library, which builds only on the real React Native and
// drives the device: like the MainReactPackage stand-in, it has no modules and no views.
package com.syanpicker;

import com.facebook.react.shell.MainReactPackage;

public class RNSyanImagePickerPackage extends MainReactPackage {}
