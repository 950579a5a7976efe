/*
 * Checks a manager's change requests. openRequest signs in as the manager, checks the list's
 * visitable names and status icons, then opens one request in the form. Approving must update the
 * row's icon and approver and carry the new phone number into the doctor list. Rejecting must
 * leave the CIP's hospital unchanged. A further test moves the default time zone, restoring it in
 * finally, to check which day the list shows for a request.
 */
package com.teldalor.suzapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.teldalor.suzapp.fragments.cip.CipTrView;
import com.teldalor.suzapp.fragments.doctor.DoctorTrView;
import com.teldalor.suzapp.fragments.notifications.NotificationForm;
import com.teldalor.suzapp.fragments.notifications.NotificationTrView;

import java.util.Arrays;
import java.util.TimeZone;

import org.junit.Test;

/** A manager's change requests: the list, approving and rejecting, against the stand-in. */
public class ChangeRequestTest extends ListScreenTest {

    @Override
    protected int statusIcon(int position) {
        // Returns the resource id that the row's status image drawable was created from, read
        // through Robolectric's shadow, so icons compare directly with R.drawable ids.
        return shadowOf(((ImageView) listRow(position).findViewById(R.id.statusDataImage)).getDrawable()).getCreatedFromResId();
    }

    private void openRequest(int position) {
        signIn("anita.rao@suzan.example", "anita-2024");
        open("Change Requests", NotificationTrView.class);
        assertEquals(Arrays.asList("Dr. Meera Joshi", "Ms. Nisha Gupta", "Dr. Sunil Kulkarni"), column(R.id.visitableData));
        assertEquals(Arrays.asList(R.drawable.pending, R.drawable.pending, R.drawable.xmark_solid),
                Arrays.asList(statusIcon(0), statusIcon(1), statusIcon(2)));
        edit(position, NotificationForm.class);
    }

    @Test
    public void approvingAppliesTheChange() {
        openRequest(0);
        assertEquals("Doctor Name", text(R.id.nameField));
        assertEquals("Rahul Mehta", text(R.id.editedByData));
        assertEquals("05-03-2025 10:20", text(R.id.changedOnData));
        assertEquals("9890020002", text(R.id.fromData));
        assertEquals("9890021234", text(R.id.toData));
        ((CompoundButton) find(R.id.action)).setChecked(true);
        assertEquals("APPROVE", text(R.id.statusText));
        assertEquals("The change to Dr. Meera Joshi has been approved.", submit());
        waitFor(NotificationTrView.class);
        assertEquals(R.drawable.check_solid, statusIcon(0));
        assertEquals("Anita Rao", rowText(0, R.id.statusByData));

        open("Doctors", DoctorTrView.class);
        // The doctor at row 1 now carries the phone number from the approved request.
        assertEquals("9890021234", rowText(1, R.id.phoneData));
    }

    @Test
    public void theListShowsTheDayARequestWasMadeOnInTheDevicesZone() throws Exception {
        // 04:50 UTC on the 20th is 23:50 on the 19th in New York, which is five hours behind in
        // winter, so the list must show the previous day. The six-digit fraction of a second must
        // still parse.
        server.list("change_requests").getJSONObject(2).put("created_at", "2025-02-20T04:50:00.999999Z");
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            signIn("anita.rao@suzan.example", "anita-2024");
            open("Change Requests", NotificationTrView.class);
            assertEquals("19-02-2025", rowText(2, R.id.dateData));
        } finally {
            // The earlier zone is put back even if an assertion fails.
            TimeZone.setDefault(before);
        }
    }

    @Test
    public void rejectingLeavesTheCip() {
        openRequest(1);
        assertEquals("CIP Name", text(R.id.nameField));
        assertEquals("associated hospital", text(R.id.fieldChangedData));
        assertEquals("REJECT", text(R.id.statusText));
        assertEquals("The change to Ms. Nisha Gupta has been rejected.", submit());
        waitFor(NotificationTrView.class);
        assertEquals(R.drawable.xmark_solid, statusIcon(1));

        open("CIPs", CipTrView.class);
        assertEquals("YCM Hospital", rowText(2, R.id.hospitalData));
    }
}
