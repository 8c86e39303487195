/*
 * Parcelable holder for one request's message thread, id, open flag and title, so it can travel
 * inside an Intent or Bundle. writeToParcel and the Parcel constructor must use the same field
 * order (details, requestId, open, title), or unparcelling mixes the values up. CREATOR rebuilds
 * instances through that constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallemex.terminus.models.branchrequests.RequestDetails;

import java.util.List;

/**
 * What the request list hands to the message screen for one branch request: its thread, id,
 * whether it can still be answered, and its title.
 */
public class BranchRequestExtra implements Parcelable {
    public static final Creator<BranchRequestExtra> CREATOR = new Creator<BranchRequestExtra>() {
        @Override
        public BranchRequestExtra createFromParcel(Parcel in) {
            return new BranchRequestExtra(in);
        }

        @Override
        public BranchRequestExtra[] newArray(int size) {
            return new BranchRequestExtra[size];
        }
    };

    public final List<RequestDetails> details;
    public final int requestId;
    public final boolean open;
    public final String title;

    public BranchRequestExtra(List<RequestDetails> details, int requestId, boolean open, String title) {
        this.details = details;
        this.requestId = requestId;
        this.open = open;
        this.title = title;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A typed list written as
     * null comes back as null.
     */
    public BranchRequestExtra(Parcel in) {
        details = in.createTypedArrayList(RequestDetails.CREATOR);
        requestId = in.readInt();
        open = in.readByte() != 0;
        title = in.readString();
    }

    public List<RequestDetails> getDetails() {
        return details;
    }

    public int getRequestId() {
        return requestId;
    }

    public boolean isOpen() {
        return open;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(details);
        dest.writeInt(requestId);
        // The boolean is written as one byte, 1 for true and 0 for false, and read back as byte !=
        // 0.
        dest.writeByte((byte) (open ? 1 : 0));
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
