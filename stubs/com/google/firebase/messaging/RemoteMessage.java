// Stand-in for Firebase Messaging: a pushed message (none is delivered here).
package com.google.firebase.messaging;

public final class RemoteMessage {
    private RemoteMessage() {
    }
}
