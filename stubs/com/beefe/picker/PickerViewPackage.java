// Stand-in for the React Native picker view library, which builds only on the real React Native and
// drives the device: like the MainReactPackage stand-in, it has no modules and no views.
package com.beefe.picker;

import com.facebook.react.shell.MainReactPackage;

public class PickerViewPackage extends MainReactPackage {}
