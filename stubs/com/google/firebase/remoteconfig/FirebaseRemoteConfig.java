// Stand-in for Firebase Remote Config: the app only declares a field of this type and reads nothing from it.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
}
