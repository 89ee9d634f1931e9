// Stand-in for React Native's ViewManager, named only by ReactPackage's signature.
package com.facebook.react.uimanager;

public abstract class ViewManager {}
