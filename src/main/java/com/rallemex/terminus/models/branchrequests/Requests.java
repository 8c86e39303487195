/*
 * Holds one request record whose thirteen public fields are bound to JSON keys by @JsonField and
 * read and written by the generated mapper. The mapper creates instances with the no-argument
 * constructor and fills them through setters, or through the field itself for isCancel. Lombok
 * supplies getters, setters, equals and hashCode over all the fields, alongside the hand-written
 * accessors and toString.
 */
package com.rallemex.terminus.models.branchrequests;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode
@Getter
@JsonObject
@Setter
public class Requests {
    /**
     * Stores each argument as given; the details list is kept by reference, so later changes to
     * the caller's list show here.
     */
    public Requests(Integer requestId, Boolean isCancel, String createdOn, Integer outboundCallReason, String outboundCallReasonText, String description, List<RequestDetails> details, Integer messageCount, RequestOutBoundCall outBoundCall, String infoMessage, Boolean closedToResponse, Boolean availableToCancel, BranchRequestsOrderItem orderItem) {
        this.requestId = requestId;
        this.isCancel = isCancel;
        this.createdOn = createdOn;
        this.outboundCallReason = outboundCallReason;
        this.outboundCallReasonText = outboundCallReasonText;
        this.description = description;
        this.details = details;
        this.messageCount = messageCount;
        this.outBoundCall = outBoundCall;
        this.infoMessage = infoMessage;
        this.closedToResponse = closedToResponse;
        this.availableToCancel = availableToCancel;
        this.orderItem = orderItem;
    }

    /**
     * Needed by the mapper, which starts from this empty instance and leaves every key absent from
     * the JSON as null.
     */
    public Requests() {}

    /**
     * A second accessor pair for isCancel, next to the getIsCancel and setIsCancel that Lombok
     * generates for a Boolean field of this name.
     */
    public Boolean getIsCancelFlag() {
        return this.isCancel;
    }
    public void setIsCancelFlag(Boolean isCancel) {
        this.isCancel = isCancel;
    }

    /**
     * Because this getter is written by hand, Lombok does not generate its own for description.
     */
    public String getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, so requestId prints as Id.
        return "Requests(Id=" + getRequestId() + ", IsCancel=" + getIsCancel() + ", CreatedOn=" + getCreatedOn()
                + ", OutboundCallReason=" + getOutboundCallReason() + ", OutboundCallReasonText="
                + getOutboundCallReasonText() + ", Description=" + getDescription() + ", Details=" + getDetails()
                + ", MessageCount=" + getMessageCount() + ", OutBoundCall=" + getOutBoundCall() + ", InfoMessage="
                + getInfoMessage() + ", ClosedToResponse=" + getClosedToResponse() + ", AvailableToCancel="
                + getAvailableToCancel() + ", OrderItem=" + getOrderItem() + ")";
    }

    @JsonField(name = "Id") public Integer requestId;
    @JsonField(name ="IsCancel") public Boolean isCancel;
    @JsonField(name ="CreatedOn") public String createdOn;
    @JsonField(name ="OutboundCallReason") public Integer outboundCallReason;
    @JsonField(name ="OutboundCallReasonText") public String outboundCallReasonText;
    @JsonField(name ="Description") public String description;
    @JsonField(name ="Details") public List<RequestDetails> details;
    @JsonField(name ="MessageCount") public Integer messageCount;
    @JsonField(name ="OutBoundCall") public RequestOutBoundCall outBoundCall;
    @JsonField(name ="InfoMessage") public String infoMessage;
    @JsonField(name ="ClosedToResponse") public Boolean closedToResponse;
    @JsonField(name ="AvailableToCancel") public Boolean availableToCancel;
    @JsonField(name ="OrderItem") public BranchRequestsOrderItem orderItem;


}
