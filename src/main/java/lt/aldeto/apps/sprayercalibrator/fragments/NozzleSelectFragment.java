/*
 * Shows a list of nozzles loaded from JSON in a RecyclerView and reports the nozzle the user taps
 * to the hosting activity, then removes itself. onAttach takes the host as the listener when it
 * implements OnNozzleSelected. onCreateView loads the list, routes the adapter's item clicks back
 * here and sets the action bar. onItemClick logs an analytics event, calls the listener and
 * removes the fragment. If the stored selected-nozzle value is empty, a dialog with one button is
 * shown.
 */
package lt.aldeto.apps.sprayercalibrator.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import lt.aldeto.apps.sprayercalibrator.Constants;
import lt.aldeto.apps.sprayercalibrator.Nozzle;
import lt.aldeto.apps.sprayercalibrator.R;
import lt.aldeto.apps.sprayercalibrator.adapters.NozzleSelectAdapter;
import lt.aldeto.apps.sprayercalibrator.utils.JsonParseUtil;

public class NozzleSelectFragment extends Fragment implements NozzleSelectAdapter.OnItemClickListener {
    private String TAG = "NozzleSelectFragment";
    private NozzleSelectAdapter nozzleAdapter;
    /**
     * Replaced in onCreateView by the parsed list, which is also given to the adapter, so adapter
     * positions index into this list.
     */
    protected List<Nozzle> nozzlesList= new ArrayList<>();
    private NozzleSelectFragment.OnNozzleSelected listener;
    private FragmentManager manager;
    private FirebaseAnalytics firebaseAnalytics;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate( R.layout.fragment_select_list, container, false );
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        // Assumes the host is an AppCompatActivity; the action bar itself may be null and is
        // checked further down.
        ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
        // Needed so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
        RecyclerView recyclerView = view.findViewById( R.id.select_recycle );
        // Kept so onItemClick can remove this fragment through the activity's manager.
        manager = getActivity().getSupportFragmentManager();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        nozzlesList = JsonParseUtil.convertJson(getActivity());
        // With an empty list, no adapter or click listener is set, and the list stays blank.
        if(!nozzlesList.isEmpty()){
            nozzleAdapter = new NozzleSelectAdapter(nozzlesList, getContext());
            recyclerView.setAdapter(nozzleAdapter);
        }
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.select_nozzle_type);
        }
        if(nozzleAdapter != null){
            nozzleAdapter.setOnItemClickListener(this);
        }
        if(Constants.SELECTED_NOZZLE.get(getContext()).isEmpty()){
            showDialog();
        }
        return view;
    }

    private void showDialog(){
        Dialog dialog= new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.nozzle_dialog);
        final Button continueBtn = dialog.findViewById(R.id.continue_btn);
        // Its only button just closes the dialog.
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem settings = menu.findItem( R.id.action_settings );
        // The menu must contain action_settings, since findItem returns null otherwise and this
        // call would throw.
        settings.setVisible( false );
        super.onPrepareOptionsMenu( menu );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach( context );
        // listener stays null when the host does not implement the interface.
        if (context instanceof NozzleSelectFragment.OnNozzleSelected) {
            listener = (NozzleSelectFragment.OnNozzleSelected) context;
        }
    }

    @Override
    public void onDetach() {
        // Dropped so the detached fragment keeps no reference to the host.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The nozzle's code is logged under nozzle_type with the nozzle_selected event.
        bundle.putString("nozzle_type", nozzlesList.get(position).getCode());
        firebaseAnalytics.logEvent("nozzle_selected", bundle);
        // Requires a host that implements OnNozzleSelected, since listener is used without a null
        // check.
        listener.onNozzleSelect(nozzlesList.get(position));
        manager.beginTransaction().remove( this ).commit();
    }

    public interface OnNozzleSelected {
        void onNozzleSelect(Nozzle nozzle);
    }

}
