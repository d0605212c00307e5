/*
 * Wires a tap anywhere on the fragment's inflated view to a check of the host activity's phone
 * field, handing a non-empty number to the host.
 */
package com.lanvedor.spypro2;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class VerifyPhoneFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is looked up in the host activity's layout, not in this fragment's
				// view.
				EditText txt_no = (EditText) getActivity().findViewById(R.id.phone);
				String phone = txt_no.getText().toString();
				// An empty number only marks the field with an error; otherwise the host is cast
				// to OnPhoneChangedListener, which throws ClassCastException if the host does not
				// implement it.
				if (phone.length() == 0) {
					txt_no.setError("Mobile No. must be required");
				} else {
					((OnPhoneChangedListener) getActivity()).onPhoneChanged(phone);
				}
			}
		});
		return view;
	}
}
