package app.collage.listeners;

import android.view.View;

import com.aldevel.Family.Photo.Frames.collagemixer.Photokinldecollage12;

public class FocusLostRefreshListener12 implements View.OnFocusChangeListener
{
	public final Photokinldecollage12 activity;
	
	public FocusLostRefreshListener12(Photokinldecollage12 activity)
	{
		this.activity = activity;
	}

	/**
	 * When the view loses focus, the activity's soft keyboard is hidden. Gaining focus does nothing.
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) 
	{
		if (!hasFocus) 
		{
			Photokinldecollage12.hideKeyboard(activity);
		}
	}
}
