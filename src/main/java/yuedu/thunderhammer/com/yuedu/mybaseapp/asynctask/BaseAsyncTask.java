/*
 * Runs a string-in, string-out background job with an optional wait dialog and network check
 * around it. onPreExecute shows the dialog. When checking is on and the device is offline, it
 * cancels the task and shows a Snackbar through NoNetWork. doInBackground hands the parameters to
 * the subclass's doInTask unless the task was cancelled, and onPostExecute hides the dialog and
 * routes the result to AfterTask or thereIsNodata. The no-argument constructor turns off both the
 * dialog and the network check, so that form never touches the Activity in onPreExecute.
 */
package yuedu.thunderhammer.com.yuedu.mybaseapp.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.view.View;

import yuedu.thunderhammer.com.yuedu.R;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.DialogsUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.JsonValidator;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.NetUtils;
import yuedu.thunderhammer.com.yuedu.mybaseapp.utils.T;

abstract public class BaseAsyncTask extends AsyncTask<String, String, String> {

	/**
	 * Both flags start with the dialog on and the network check on, and only the no-argument
	 * constructor changes them; onPreExecute reads them, so any change must be made before
	 * execute().
	 */
	public Boolean dialogIsOpen = true;
	public Boolean closeNetCheck = false;
	/**
	 * Used for the wait dialog, the network check, the toast and the Snackbar; it stays null with
	 * the no-argument constructor.
	 */
	private Activity cx;
	public BaseAsyncTask() {
		this.dialogIsOpen = false;
		this.closeNetCheck = true;
		
	}

	public BaseAsyncTask(Activity cx) {
		this.cx = cx;
	}
	
	protected void onPreExecute() {
		super.onPreExecute();
		if (dialogIsOpen) {
			DialogsUtils.showWaitDialog(cx, false);
		}

		// Cancelling here makes AsyncTask report to onCancelled instead of onPostExecute, so
		// neither AfterTask nor thereIsNodata runs for a task started offline.
		if (!closeNetCheck && !NetUtils.isConnected(cx)) {
			cancel(true);
			DialogsUtils.dismissDialog();
			NoNetWork();
		}
	}

	protected String doInBackground(String... params) {
		DialogsUtils.dismissDialog();
		// Also covers a cancel() made from outside the task after onPreExecute, in which case
		// doInTask is skipped and null is returned.
		if (isCancelled()) {
			if (dialogIsOpen) {
				DialogsUtils.dismissDialog();
			}
			return null;
		} else {
			return doInTask(params);
		}

	}

	abstract public String doInTask(String[] params);


	protected void onPostExecute(String result) {
		try {

			if (dialogIsOpen) {
				DialogsUtils.dismissDialog();
			}

			// Null, empty or non-JSON results all go to thereIsNodata after a short "server busy"
			// toast; AfterTask only ever sees valid JSON, and if it fails on it, thereIsNodata runs.
			if (result == null || result.equals("") || !JsonValidator.valid(result)) {
				T.showShort(cx, "服务器繁忙，请稍后再试");
				thereIsNodata();
			} else {
				try {
					this.AfterTask(result);
				} catch (Exception e) {
					thereIsNodata();
				}
				super.onPostExecute(result);
			}
		} catch (Exception e) {

		}

	}

	protected void NoNetWork() {
		Snackbar.make(cx.findViewById(R.id.top_view), "网络连接不可用",
				Snackbar.LENGTH_SHORT).setAction("检查", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NetUtils.openSetting(cx);
			}
		}).show();
		thereIsNoNetWork();
		DialogsUtils.dismissDialog();
	}

	public void thereIsNoNetWork() {
		DialogsUtils.dismissDialog();
	}

	/**
	 * Hook for subclasses that runs when the result is missing or unusable; it does nothing by
	 * default.
	 */
	public void thereIsNodata() throws Exception {
		
	};

	abstract public void AfterTask(String result)throws Exception;

}
