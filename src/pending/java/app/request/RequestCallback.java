/*
 * Delivers a request's result or error on a chosen thread. onSuccess wraps handleResponse, and
 * onError wraps the listener, in a task handed to post. post sends the task to the handler when
 * one is set, runs it inline on the main looper, and otherwise hands it to a static poster object.
 */
package app.request;

import android.os.Handler;
import android.os.Looper;

import app.fyber.ErrorListener;

import com.fyber.requesters.RequestError;

public abstract class RequestCallback {

   /**
    * Stored as given; nothing in this class reads it.
    */
   public final Class[] responseTypes;
   public Handler handler;
   public ErrorListener listener;

   public RequestCallback(Class... responseTypes) {
      this.responseTypes = responseTypes;
   }

   public abstract void handleResponse(Object response);

   public void onSuccess(final Object response) {
      this.post(new ExecutableTask() {
         @Override
         public void execute() {
            RequestCallback.this.handleResponse(response);
         }
      });
   }

   public RequestCallback setListener(ErrorListener listener) {
      this.listener = listener;
      return this;
   }

   /**
    * setListener must have been called before an error arrives, because the task calls the
    * listener without a null check.
    */
   public void onError(final RequestError error) {
      this.post(new ExecutableTask() {
         @Override
         public void execute() {
            RequestCallback.this.listener.onError(error);
         }
      });
   }

   // Runs the task directly when already on the main looper, otherwise posts it.
   public final void post(ExecutableTask task) {
      // An explicit handler takes priority even when the caller is already on the main thread.
      if (this.handler != null) {
         this.handler.post(task);
      } else if (Looper.myLooper() == Looper.getMainLooper()) {
         task.execute();
      } else {
         com.fyber.IL1Iii_2.I丨iL.post(task);
      }

   }
}
