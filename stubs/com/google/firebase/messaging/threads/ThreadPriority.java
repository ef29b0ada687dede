// Stand-in for com.google.firebase.messaging.threads.ThreadPriority, which firebase-messaging 22.0.0 (the served
// version) lacks: the priority that the executor factories take.
package com.google.firebase.messaging.threads;

public enum ThreadPriority {
    LOW_POWER,
    HIGH_SPEED
}
