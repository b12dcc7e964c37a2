package vn.cybevel.common.async;

import android.os.AsyncTask;

/**
 * Runs inBackground off the main thread. What it throws is printed, not passed on.
 */
public abstract class BaseServiceAsyncTask extends AsyncTask<Object, Void, Void> {

	protected abstract void inBackground(Object... params) throws Exception;

	@Override
	protected Void doInBackground(Object... params) {
		try {
			inBackground(params);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
