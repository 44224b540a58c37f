// Stand-in for RemoteMessage (com.google.firebase:firebase-messaging), a cloud service that
// cannot be had here. A host (or test) builds a message with a notification (title, body, link).
package com.google.firebase.messaging;

import android.net.Uri;

public class RemoteMessage {

    private final Notification notification;

    public RemoteMessage(Notification notification) {
        this.notification = notification;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;
        private final Uri link;

        public Notification(String title, String body, Uri link) {
            this.title = title;
            this.body = body;
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getLink() {
            return link;
        }
    }
}
