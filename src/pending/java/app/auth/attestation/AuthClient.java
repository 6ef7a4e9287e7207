/*
 * Subclass of FirebaseAuth that adds no behaviour; its constructor passes the app, both dependency
 * providers, the four executors and the scheduled executor to the superclass in the order it
 * receives them.
 */
package app.auth.attestation;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.inject.DependencyProvider;

public final class AuthClient extends FirebaseAuth {
    public AuthClient(com.google.firebase.lu4e28Li1LL_2 firebaseApp, DependencyProvider firstProvider, DependencyProvider secondProvider,

Executor executor, Executor executor2, Executor executor3, ScheduledExecutorService scheduledExecutorService, Executor executor4) {
	super(firebaseApp, firstProvider, secondProvider, executor, executor2, executor3, scheduledExecutorService, executor4);
    }
}
