/*
 * Shows the phone dialer dialog for a person card. If the person has phone numbers, the dialog
 * lists them and picking one dials it. Otherwise it offers to request a number or to cancel a
 * pending request, depending on the phone field's status. populateDialog fills the dialog items
 * and the phoneNumbers list side by side, and onOptionSelected indexes that list by the clicked
 * position. Cancelling opens a transaction on the requestable-fields data source and sends a
 * mutation; the callback commits or rolls back that transaction, shows a toast and repopulates the
 * dialog.
 */
package com.facebook.entitycardsplugins.person.widget.actionbar;

import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.R;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ForUiThread;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.FbUriIntentHandler;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardModel;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.enums.GraphQLInfoRequestFieldType;
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.inject.Assisted;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel;
import com.facebook.profile.inforequest.model.ProfileRequestableFieldsData;
import com.facebook.profile.inforequest.phone.ProfileDialerDialog;
import com.facebook.profile.inforequest.phone.ProfileDialerDialogPresenter;
import com.facebook.profile.inforequest.services.InfoRequestHelper;
import com.facebook.profile.inforequest.services.InfoRequestHelper$Callback;
import com.facebook.timeline.data.DataSource$DataType;
import com.facebook.timeline.data.TimelineMutableDataSource$ModelTransaction;
import com.facebook.ui.toaster.Toaster;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultNamePartFieldsModel;

public class PersonCardDialerDialogPresenter extends ProfileDialerDialogPresenter {
    private final Provider<BlueServiceOperationFactory> blueServiceOperationFactory;
    private final Provider<Executor> uiExecutor;
    private final Provider<FbErrorReporter> errorReporter;
    private final Provider<FbUriIntentHandler> uriIntentHandler;
    private final Resources resources;
    final Provider<Toaster> toaster;
    private final PersonCardGraphQLModels$PersonCardModel personCardModel;
    /**
     * Built once in the constructor from the card's requestable fields with DataType.ALL; its data
     * source supplies the transaction opened when a request is cancelled.
     */
    private final ProfileRequestableFieldsData requestableFieldsData;

    /**
     * Set by populateDialog only when there are no phones, so onOptionSelected's request or cancel
     * choice uses the status seen at the last populate.
     */
    private ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel requestableField;

    /**
     * Pending change opened by onOptionSelected; the callback sets it back to null after commit or
     * rollback.
     */
    TimelineMutableDataSource$ModelTransaction modelTransaction;
    /**
     * Entry i is the universal number behind dialog item i; empty means the dialog is showing the
     * request or cancel option instead.
     */
    private List<String> phoneNumbers = Lists.newArrayList();
    private InfoRequestHelper$Callback infoRequestCallback = new InfoRequestHelper$Callback() {
        public final void onRequestStarted() {
            Optional dialog = getDialog();
            if (dialog.isPresent()) {
                ((ProfileDialerDialog) dialog.get()).showProgress();
            }
        }

        // The null check lets a success arrive with no open transaction; either way the toast
        // shows and the dialog is rebuilt from current data.
        public final void onRequestSucceeded() {
            if (modelTransaction != null) {
                modelTransaction.commit();
                modelTransaction = null;
            }
            ((Toaster) toaster.get()).showToast(2131237277);
            refresh();
        }

        public final void onRequestFailed(Throwable error) {
            modelTransaction.rollback();
            modelTransaction = null;
            ((Toaster) toaster.get()).showToast(2131237295);
            refresh();
        }
    };

    @Inject
    public PersonCardDialerDialogPresenter(@Assisted PersonCardGraphQLModels$PersonCardModel personCardModel, Provider<BlueServiceOperationFactory> blueServiceOperationFactory, @ForUiThread Provider<Executor> uiExecutor, Provider<FbErrorReporter> errorReporter, Provider<FbUriIntentHandler> uriIntentHandler, Resources resources, SecureContextHelper secureContextHelper, Provider<Toaster> toaster) {
        super(secureContextHelper);
        this.blueServiceOperationFactory = blueServiceOperationFactory;
        this.uiExecutor = uiExecutor;
        this.errorReporter = errorReporter;
        this.uriIntentHandler = uriIntentHandler;
        this.resources = resources;
        this.toaster = toaster;
        this.personCardModel = personCardModel;
        this.requestableFieldsData = new ProfileRequestableFieldsData();
        this.requestableFieldsData.updateFields(this.personCardModel.getRequestableFields(), DataSource$DataType.ALL);
    }

    @Override
    public final void onOptionSelected(ProfileDialerDialog dialog, int position) {
        // A non-empty list means position names a phone, e.g. with two numbers listed, position 1
        // dials the second one's universal number.
        if (!this.phoneNumbers.isEmpty()) {
            dialog.dismiss();
            dialNumber(dialog.getContext(), (String) this.phoneNumbers.get(position));
        } else if (canRequestField(this.requestableField)) {
            // Request flow: the info-request link is formatted from the profile id and PHONE, and
            // buildDialogExtras carries the first name.
            dialog.dismiss();
            ((FbUriIntentHandler) this.uriIntentHandler.get()).handleUri(dialog.getContext(), StringLocaleUtil.format(FBLinks.PROFILE_INFO_REQUEST, new Object[]{this.personCardModel.getId(), GraphQLInfoRequestFieldType.PHONE}), buildDialogExtras());
        } else if (canCancelRequest(this.requestableField)) {
            // The transaction is opened before the mutation is sent, so the callback always has
            // something to commit or roll back.
            this.modelTransaction = this.requestableFieldsData.dataSource.startTransaction(GraphQLInfoRequestFieldType.PHONE);
            InfoRequestHelper.sendMutation(GraphQLInfoRequestFieldType.PHONE, String.valueOf(this.personCardModel.getId()), (BlueServiceOperationFactory) this.blueServiceOperationFactory.get(), this.infoRequestCallback, (Executor) this.uiExecutor.get());
            dialog.dismiss();
        }
    }

    protected final void refresh() {
        refreshPhoneDialog();
    }

    private void refreshPhoneDialog() {
        Optional dialog = getDialog();
        if (dialog.isPresent()) {
            populateDialog((ProfileDialerDialog) dialog.get());
        }
    }

    private void populateDialog(ProfileDialerDialog dialog) {
        dialog.setPresenter(this);
        // Cleared and rebuilt in the same pass as dialogOptions so positions in both lists stay
        // aligned.
        this.phoneNumbers.clear();
        List dialogOptions = Lists.newArrayList();
        List<ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel> phones = this.personCardModel.getAllPhones();
        // Null or empty phones switch the dialog to request mode; the field status then decides
        // between the request and cancel labels.
        if (phones == null || phones.isEmpty()) {
            this.requestableField = getPhoneField(this.requestableFieldsData);
            if (canRequestField(this.requestableField)) {
                dialogOptions.add(this.resources.getString(R.string.timeline_request_phone_number));
            } else if (canCancelRequest(this.requestableField)) {
                dialogOptions.add(this.resources.getString(R.string.timeline_cancel_phone_number_request));
            } else {
                ((FbErrorReporter) this.errorReporter.get()).report("timeline_invalid_requestable_field_status", getFieldStatus(this.requestableField).toString());
            }
        } else {
            for (ProfileRequestableFieldsGraphQLModels$ProfilePhoneNumbersModel$AllPhonesModel phone : phones) {
                // Null entries are skipped in both lists at once, so a skipped phone never shifts
                // the position-to-number mapping.
                if (!(phone == null || phone.getPhoneNumber() == null)) {
                    this.phoneNumbers.add(phone.getPhoneNumber().getUniversalNumber());
                    // The label resource comes from phoneTypeLabels by phone type and is formatted
                    // with the display number, while the universal number is what gets dialed.
                    dialogOptions.add(StringLocaleUtil.formatSafe(this.resources.getString(((Integer) phoneTypeLabels.get(phone.getPhoneType())).intValue()), new Object[]{phone.getPhoneNumber().getDisplayNumber()}));
                }
            }
        }
        // With an unexpected field status nothing was added, so the dialog is given an empty item
        // list after the status is reported.
        dialog.setItems(dialogOptions);
    }

    private Bundle buildDialogExtras() {
        Bundle extras = new Bundle();
        // Only the FIRST name part is sent as profile_name; it is null if the structured name has
        // no such part.
        extras.putString("profile_name", extractNamePart(this.personCardModel.getStructuredName().getText(), this.personCardModel.getStructuredName().getParts(), GraphQLStructuredNamePart.FIRST));
        return extras;
    }

    /**
     * Offsets and lengths count code points and are turned into char indices with
     * offsetByCodePoints. For "Ana Lee" with FIRST at offset 0, length 3, the start is 0, the end
     * is 3 and the result is "Ana". The first matching annotation wins, and null comes back when
     * the type is null or nothing matches.
     */
    private static String extractNamePart(String name, ImmutableList<CommonGraphQL2Models$DefaultNamePartFieldsModel> annotations, GraphQLStructuredNamePart namePartType) {
        if (namePartType != null) {
            for (CommonGraphQL2Models$DefaultNamePartFieldsModel annotation : annotations) {
                if (namePartType.equals(annotation.getPart())) {
                    int startIndex = name.offsetByCodePoints(0, annotation.getOffset());
                    return name.substring(startIndex, name.offsetByCodePoints(startIndex, annotation.getLength()));
                }
            }
        }
        return null;
    }
}
