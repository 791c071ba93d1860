/*
 * Each tab page inflates fragment_page and wires its start button to launch Main2Activity. The
 * launch uses an explicit intent whose context is getActivity(). TabsPagerAdapter makes one of
 * these pages per tab, so every tab offers the same button.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telsarex.tipsmpl.Main2Activity;
import com.telsarex.tipsmpl.R;

/** A page of the first screen: its Start opens the second screen. */
public class StartPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        view.findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Main2Activity.class));
            }
        });
        return view;
    }
}
